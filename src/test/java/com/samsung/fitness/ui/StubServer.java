/*
 * Runs a JDK HttpServer on loopback port 8765 that answers every path from the stubs folder. An
 * entry in replaced, checked first, overrides the file for that path. feed edits the update.xml
 * body and stores it back into replaced, so later requests get the edited version.
 */
package com.samsung.fitness.ui;

import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;

/**
 * Serves stubs/server on localhost:8765, where the app's strings point. A test may replace a
 * file's content, or make it missing with null.
 */
final class StubServer {
	static final Path FOLDER = Paths.get("stubs/server");
	final Map<String, byte[]> replaced = new HashMap<String, byte[]>();
	private final HttpServer server;

	StubServer() throws IOException {
		// The fixed port means only one instance can run at a time; a second constructor call
		// fails with an IOException while the first is still bound.
		server = HttpServer.create(new InetSocketAddress("127.0.0.1", 8765), 0);
		server.createContext("/", exchange -> {
			String path = exchange.getRequestURI().getPath();
			Path file = FOLDER.resolve(path.substring(1));
			// containsKey, rather than a null check on get, lets a null entry hide a file that
			// exists and give a 404.
			byte[] body = replaced.containsKey(path) ? replaced.get(path)
					: Files.isRegularFile(file) ? Files.readAllBytes(file) : null;
			if (body == null) {
				// A length of -1 sends the 404 with no body.
				exchange.sendResponseHeaders(404, -1);
			} else {
				exchange.sendResponseHeaders(200, body.length);
				try (OutputStream out = exchange.getResponseBody()) {
					out.write(body);
				}
			}
			exchange.close();
		});
		server.start();
	}

	/** The served feed with one element's text changed. */
	void feed(String element, String text) throws IOException {
		// The rewrite starts from any earlier replacement, so successive calls add up, as with ad
		// and then adurl.
		byte[] served = replaced.containsKey("/update.xml") ? replaced.get("/update.xml")
				: Files.readAllBytes(FOLDER.resolve("update.xml"));
		String feed = new String(served, "UTF-8");
		// Every element with that name whose content holds no nested tag is rewritten. For
		// example, feed("version", "1.0") turns <version>x</version> into <version>1.0</version>.
		feed = feed.replaceAll("<" + element + ">[^<]*</", "<" + element + ">" + text + "</");
		replaced.put("/update.xml", feed.getBytes("UTF-8"));
	}

	void stop() {
		server.stop(0);
	}
}
