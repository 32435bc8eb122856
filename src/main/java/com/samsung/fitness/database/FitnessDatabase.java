package com.samsung.fitness.database;

import android.app.Activity;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import com.Fitness.position.R;
import com.samsung.fitness.model.Chapter;
import com.samsung.fitness.model.Note;
import com.samsung.fitness.model.Profile;
import com.samsung.fitness.model.Range;
import com.samsung.fitness.model.Thumbnail;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads plans, catalogs, instructions and notes from an existing SQLite file. Each query method
 * opens the database if needed and closes it before returning, so every call stands on its own.
 */
public final class FitnessDatabase {
   private SQLiteDatabase database;
   private String dbPath;
   private Context context;

   public FitnessDatabase(Activity act) {
      this.context = act;
      String dbname = this.context.getResources().getString(R.string.dbname);
      // The database file sits in the app's private data directory
      this.dbPath = "//data//data//" + this.context.getResources().getString(R.string.packagename) + "//" + dbname;
      // The field is always null here, so the constructor always opens the file.
      if (this.database == null || !this.database.isOpen()) {
         // Flag 0 is read-write with no create flag, so openDatabase throws if the file is absent
         // at dbPath.
         this.database = SQLiteDatabase.openDatabase(this.dbPath, null, 0);
      }

   }

   public final List getPlans() {
      ArrayList planList = new ArrayList();
      Chapter plan = new Chapter();
      // A previous call closed the connection, so it is reopened here.
      if (this.database == null || !this.database.isOpen()) {
         this.database = SQLiteDatabase.openDatabase(this.dbPath, null, 0);
      }

      // Column order sets the mapping: name to title, duration to page, planid to pageCount,
      // catalogid to total.
      Cursor c = this.database.rawQuery("select name,duration,planid,catalogid from plan", null);
      if (c != null) {
         while(c.moveToNext()) {
            // A new object for each row keeps list entries distinct.
            plan = new Chapter();
            plan.setTitle(c.getString(0));
            plan.setPage(c.getInt(1));
            plan.setPageCount(c.getInt(2));
            plan.setTotal(c.getInt(3));
            planList.add(plan);
         }

         c.close();
      }

      // Rows are already read into objects, so the returned list outlives the closed database.
      if (this.database.isOpen()) {
         this.database.close();
      }

      return planList;
   }

   public final List getPlansByCatalog(int catalog) {
      ArrayList planList = new ArrayList();
      Chapter plan = new Chapter();
      if (this.database == null || !this.database.isOpen()) {
         this.database = SQLiteDatabase.openDatabase(this.dbPath, null, 0);
      }

      // No matching rows gives an empty list.
      Cursor c = this.database.rawQuery("select name,duration,planid,catalogid from plan where catalogid='" + catalog + "'", null);
      if (c != null) {
         while(c.moveToNext()) {
            plan = new Chapter();
            plan.setTitle(c.getString(0));
            plan.setPage(c.getInt(1));
            plan.setPageCount(c.getInt(2));
            plan.setTotal(c.getInt(3));
            planList.add(plan);
         }

         c.close();
      }

      if (this.database.isOpen()) {
         this.database.close();
      }

      return planList;
   }

   public final List getCatalogs() {
      if (this.database == null || !this.database.isOpen()) {
         this.database = SQLiteDatabase.openDatabase(this.dbPath, null, 0);
      }

      ArrayList planList = new ArrayList();
      Cursor c = this.database.rawQuery("select _id,name from catalog", null);
      Profile plan = new Profile();
      if (c != null) {
         while(c.moveToNext()) {
            plan.setId(c.getInt(0));
            plan.setName(c.getString(1));
            planList.add(plan);
            plan = new Profile();
         }

         c.close();
      }

      this.database.close();
      return planList;
   }

   public final List getPlanDescs(int id) {
      ArrayList descList = new ArrayList();
      Range desc = new Range();
      if (this.database == null || !this.database.isOpen()) {
         this.database = SQLiteDatabase.openDatabase(this.dbPath, null, 0);
      }

      // duration goes to minValue, group_num to maxValue, planid to step.
      Cursor c = this.database.rawQuery("select duration,group_num,planid from plandesc where planid='" + id + "'", null);
      if (c != null) {
         while(c.moveToNext()) {
            desc.setMinValue(c.getInt(0));
            desc.setMaxValue(c.getInt(1));
            desc.setStep(c.getInt(2));
            descList.add(desc);
            desc = new Range();
         }

         c.close();
      }

      if (this.database.isOpen()) {
         this.database.close();
      }

      return descList;
   }

   public final List getInstructions(int id) {
      if (this.database == null || !this.database.isOpen()) {
         this.database = SQLiteDatabase.openDatabase(this.dbPath, null, 0);
      }

      Thumbnail tn = new Thumbnail();
      ArrayList list = new ArrayList();
      // description goes to label, planid to width, _id to height, video to url.
      Cursor c = this.database.rawQuery("select description,planid,_id,video from instruction where planid='" + id + "'", null);
      if (c != null) {
         while(c.moveToNext()) {
            tn.setLabel(c.getString(0));
            tn.setWidth(c.getInt(1));
            tn.setHeight(c.getInt(2));
            tn.setUrl(c.getString(3));
            System.out.println("video:::" + c.getString(3));
            list.add(tn);
            tn = new Thumbnail();
         }

         c.close();
      }

      if (this.database.isOpen()) {
         this.database.close();
      }

      return list;
   }

   public final String getCatalogDescription(int id) {
      if (this.database == null || !this.database.isOpen()) {
         this.database = SQLiteDatabase.openDatabase(this.dbPath, null, 0);
      }

      // Returns "" when no catalog row matches; only the first row is read.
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

   public final Note getInfomation(int id) {
      if (this.database == null || !this.database.isOpen()) {
         this.database = SQLiteDatabase.openDatabase(this.dbPath, null, 0);
      }

      // Never null; with no match the Note keeps its default fields.
      Note note = new Note();
      // The table is named "infomation" in the schema these queries use.
      Cursor c = this.database.rawQuery("select _id,name,content from infomation where _id='" + id + "'", null);
      if (c != null && c.moveToFirst()) {
         note.setPriority(c.getInt(0));
         note.setTitle(c.getString(1));
         note.setSummary(c.getString(2));
      }

      if (c != null) {
         c.close();
      }

      if (this.database.isOpen()) {
         this.database.close();
      }

      return note;
   }

   public final List getInfomations(int catalog) {
      if (this.database == null || !this.database.isOpen()) {
         this.database = SQLiteDatabase.openDatabase(this.dbPath, null, 0);
      }

      ArrayList list = new ArrayList();
      // Only _id and name are selected, so summary stays unset.
      Cursor c = this.database.rawQuery("select _id,name from infomation where catalog_id='" + catalog + "'", null);
      Note note = new Note();
      if (c != null) {
         while(c.moveToNext()) {
            note.setPriority(c.getInt(0));
            note.setTitle(c.getString(1));
            list.add(note);
            note = new Note();
         }

         c.close();
      }

      if (this.database.isOpen()) {
         this.database.close();
      }

      return list;
   }
}
