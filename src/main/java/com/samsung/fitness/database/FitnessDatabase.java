/*
 * Turns rows of the plan, plandesc, instruction, catalog and infomation tables into model objects.
 * The constructor builds a file path from two string resources and opens it read-write. Each query
 * method reopens the shared handle if an earlier call closed it, then runs one rawQuery with the
 * int argument joined into the SQL text. It copies each row into a new model object and closes the
 * cursor and then the handle.
 */
package com.samsung.fitness.database;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.Fitness.position.R;
import com.samsung.fitness.model.Plan;
import com.samsung.fitness.model.Infomation;
import com.samsung.fitness.model.Catalog;
import com.samsung.fitness.model.PlanDesc;
import com.samsung.fitness.model.Instruction;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads plans, catalogs, instructions and articles from an existing SQLite file. Each query method
 * opens the database if needed and closes it before returning, so every call stands on its own.
 */
public final class FitnessDatabase {
   /**
    * Opened by the constructor and closed by the first query, so each later query finds it closed
    * and reopens it.
    */
   private SQLiteDatabase database;
   private String dbPath;
   private Context context;

   /**
    * An Activity is needed only for its resources. Opening at construction means a missing or
    * unreadable file throws an SQLiteException here, not at the first query.
    */
   public FitnessDatabase(Activity act) {
      this.context = act;
      String dbname = this.context.getResources().getString(R.string.dbname);
      // The database file sits in the app's private data directory
      this.dbPath = "//data//data//" + this.context.getResources().getString(R.string.packagename) + "//" + dbname;
      // In a new object the field is still null, so this branch always opens the file.
      if (this.database == null || !this.database.isOpen()) {
         // Flag 0 is SQLiteDatabase.OPEN_READWRITE, and no cursor factory is given.
         this.database = SQLiteDatabase.openDatabase(this.dbPath, null, 0);
      }

   }

   /**
    * Returns every plan row in cursor order as a Plan with name, duration, plan id and catalog id.
    * An empty table gives an empty list.
    */
   public final List getPlans() {
      ArrayList planList = new ArrayList();
      Plan plan = new Plan();
      if (this.database == null || !this.database.isOpen()) {
         this.database = SQLiteDatabase.openDatabase(this.dbPath, null, 0);
      }

      Cursor c = this.database.rawQuery("select name,duration,planid,catalogid from plan", null);
      if (c != null) {
         while(c.moveToNext()) {
            // A new Plan for each row keeps the list entries distinct. Reusing one object would
            // make every entry hold the last row.
            plan = new Plan();
            plan.setName(c.getString(0));
            plan.setDuration(c.getInt(1));
            plan.setPlanId(c.getInt(2));
            plan.setCatalogId(c.getInt(3));
            planList.add(plan);
         }

         c.close();
      }

      // Closing here is why the next query must reopen the file.
      if (this.database.isOpen()) {
         this.database.close();
      }

      return planList;
   }

   /**
    * The int is joined into a quoted literal, so catalog 3 gives where catalogid='3'. Rows are
    * mapped as in getPlans, and no match gives an empty list.
    */
   public final List getPlansByCatalog(int catalog) {
      ArrayList planList = new ArrayList();
      Plan plan = new Plan();
      if (this.database == null || !this.database.isOpen()) {
         this.database = SQLiteDatabase.openDatabase(this.dbPath, null, 0);
      }

      Cursor c = this.database.rawQuery("select name,duration,planid,catalogid from plan where catalogid='" + catalog + "'", null);
      if (c != null) {
         while(c.moveToNext()) {
            plan = new Plan();
            plan.setName(c.getString(0));
            plan.setDuration(c.getInt(1));
            plan.setPlanId(c.getInt(2));
            plan.setCatalogId(c.getInt(3));
            planList.add(plan);
         }

         c.close();
      }

      if (this.database.isOpen()) {
         this.database.close();
      }

      return planList;
   }

   /**
    * Pairs each catalog's _id with its name. The description is not read here;
    * getCatalogDescription fetches it for one id.
    */
   public final List getCatalogs() {
      if (this.database == null || !this.database.isOpen()) {
         this.database = SQLiteDatabase.openDatabase(this.dbPath, null, 0);
      }

      ArrayList catalogList = new ArrayList();
      Cursor c = this.database.rawQuery("select _id,name from catalog", null);
      Catalog catalog = new Catalog();
      if (c != null) {
         while(c.moveToNext()) {
            catalog.setId(c.getInt(0));
            catalog.setName(c.getString(1));
            catalogList.add(catalog);
            // A new Catalog is made after each add so that entries stay separate. The one made
            // after the last row is never used.
            catalog = new Catalog();
         }

         c.close();
      }

      // This close has no isOpen check, unlike the other methods. The handle was opened at the top
      // of this method, so it is open here.
      this.database.close();
      return catalogList;
   }

   /**
    * Returns the plandesc rows for one plan id, each with duration, group_num and planid, in
    * cursor order.
    */
   public final List getPlanDescs(int id) {
      ArrayList descList = new ArrayList();
      PlanDesc desc = new PlanDesc();
      if (this.database == null || !this.database.isOpen()) {
         this.database = SQLiteDatabase.openDatabase(this.dbPath, null, 0);
      }

      Cursor c = this.database.rawQuery("select duration,group_num,planid from plandesc where planid='" + id + "'", null);
      if (c != null) {
         while(c.moveToNext()) {
            desc.setDuration(c.getInt(0));
            desc.setGroupNum(c.getInt(1));
            desc.setPlanId(c.getInt(2));
            descList.add(desc);
            desc = new PlanDesc();
         }

         c.close();
      }

      if (this.database.isOpen()) {
         this.database.close();
      }

      return descList;
   }

   /**
    * Returns the instruction rows for one plan id, with the video column read as a string.
    */
   public final List getInstructions(int id) {
      if (this.database == null || !this.database.isOpen()) {
         this.database = SQLiteDatabase.openDatabase(this.dbPath, null, 0);
      }

      Instruction instruction = new Instruction();
      ArrayList list = new ArrayList();
      Cursor c = this.database.rawQuery("select description,planid,_id,video from instruction where planid='" + id + "'", null);
      if (c != null) {
         while(c.moveToNext()) {
            instruction.setDescription(c.getString(0));
            instruction.setPlanId(c.getInt(1));
            instruction.setId(c.getInt(2));
            instruction.setVideo(c.getString(3));
            // Writes each video value to standard output as the rows are read.
            System.out.println("video:::" + c.getString(3));
            list.add(instruction);
            instruction = new Instruction();
         }

         c.close();
      }

      if (this.database.isOpen()) {
         this.database.close();
      }

      return list;
   }

   /**
    * Reads only the first matching row. With no match it returns the empty string, so a missing
    * catalog looks the same as an empty description. A NULL column can give null from getString.
    */
   public final String getCatalogDescription(int id) {
      if (this.database == null || !this.database.isOpen()) {
         this.database = SQLiteDatabase.openDatabase(this.dbPath, null, 0);
      }

      String val = "";
      Cursor c = this.database.rawQuery("select description from catalog where _id='" + id + "'", null);
      if (c != null && c.moveToFirst()) {
         val = c.getString(0);
      }

      if (c != null) {
         c.close();
      }

      if (this.database.isOpen()) {
         this.database.close();
      }

      return val;
   }

   /**
    * Reads only the first row whose _id matches. Any further matches are ignored.
    */
   public final Infomation getInfomation(int id) {
      if (this.database == null || !this.database.isOpen()) {
         this.database = SQLiteDatabase.openDatabase(this.dbPath, null, 0);
      }

      // Never null; with no match the Infomation keeps its default fields.
      Infomation note = new Infomation();
      Cursor c = this.database.rawQuery("select _id,name,content from infomation where _id='" + id + "'", null);
      if (c != null && c.moveToFirst()) {
         note.setId(c.getInt(0));
         note.setName(c.getString(1));
         note.setContent(c.getString(2));
      }

      if (c != null) {
         c.close();
      }

      if (this.database.isOpen()) {
         this.database.close();
      }

      return note;
   }

   /**
    * Lists the id and name of each infomation row in one catalog. Pass an id to getInfomation to
    * get its content.
    */
   public final List getInfomations(int catalog) {
      if (this.database == null || !this.database.isOpen()) {
         this.database = SQLiteDatabase.openDatabase(this.dbPath, null, 0);
      }

      ArrayList list = new ArrayList();
      // Only _id and name are selected, so content stays unset.
      Cursor c = this.database.rawQuery("select _id,name from infomation where catalog_id='" + catalog + "'", null);
      Infomation note = new Infomation();
      if (c != null) {
         while(c.moveToNext()) {
            note.setId(c.getInt(0));
            note.setName(c.getString(1));
            list.add(note);
            note = new Infomation();
         }

         c.close();
      }

      if (this.database.isOpen()) {
         this.database.close();
      }

      return list;
   }
}
