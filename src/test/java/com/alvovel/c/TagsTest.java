/*
 * Starts one embedded Tomcat for the whole class and serves the web app over HTTP on a free local
 * port. Each test fetches a JSP through get and checks the rendered text, which begins with the
 * status code. The server is stopped and destroyed after all tests, so start must run before any
 * request.
 */
package com.alvovel.c;

import static org.junit.Assert.assertTrue;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.Scanner;

import org.apache.catalina.Context;
import org.apache.catalina.WebResourceRoot;
import org.apache.catalina.startup.Tomcat;
import org.apache.catalina.webresources.DirResourceSet;
import org.apache.catalina.webresources.StandardRoot;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;

public class TagsTest {
	private static Tomcat tomcat;
	private static String base;
	
	@BeforeClass
	public static void start() throws Exception {
		tomcat = new Tomcat();
		tomcat.setBaseDir("target/tomcat");
		// Port 0 lets the OS pick a free port, so the real port is only read after start.
		tomcat.setPort(0);
		Context context = tomcat.addWebapp("", new File("src/main/webapp").getAbsolutePath());
		WebResourceRoot root = new StandardRoot(context);
		// Pre-resources are searched first, so test pages from src/test/webapp are served
		// alongside the main webapp and win on a shared path.
		root.addPreResources(new DirResourceSet(root, "/", new File("src/test/webapp").getAbsolutePath(), "/"));
		context.setResources(root);
		// Creates the default connector, without which the started server would not listen for
		// HTTP.
		tomcat.getConnector();
		tomcat.start();
		base = "http://127.0.0.1:" + tomcat.getConnector().getLocalPort();
	}

	@AfterClass
	public static void stop() throws Exception {
		tomcat.stop();
		tomcat.destroy();
	}

	private static String get(String path) throws IOException {
		HttpURLConnection connection = (HttpURLConnection) new URL(base + path).openConnection();
		// getInputStream throws for error statuses, so 4xx and 5xx bodies are read from the error
		// stream instead.
		InputStream in = connection.getResponseCode() < 400 ? connection.getInputStream() : connection.getErrorStream();
		try (Scanner scanner = new Scanner(in, "UTF-8")) {
			// The \A delimiter makes next return the whole body as one token, giving for example
			// "200 <html>...".
			return connection.getResponseCode() + " " + scanner.useDelimiter("\\A").next();
		}
	}

	private static void assertContains(String expected, String page) {
		assertTrue(expected + " not in " + page, page.contains(expected));
	}

	/**
	 * Passes only when the page answers 500 and its error text contains the message.
	 */
	private static void assertFails(String message, String path) throws IOException {
		String page = get(path);
		assertTrue(page.startsWith("500 "));
		assertContains(message, page);
	}

	@Test
	public void examplePageShowsEachTagFromTheQuery() throws IOException {
		String page = get("/index.jsp?item=apple&item=pear&text=hi&body=bold&link=http://a.test&time=42");
		// (?s) lets . span line breaks, and \d+ accepts whatever port Tomcat chose.
		assertTrue(page.matches("(?s).*ip: 127\\.0\\.0\\.1, port: \\d+, .*"));
		assertContains("uri: /index.jsp, url: " + base + "/index.jsp</p>", page);
		assertContains("<a href='http://a.test'>http://a.test</a>", page);
		assertContains("items: 1. apple; 2. pear; ", page);
		assertContains("item=apple; ", page);
		assertContains("out: bold</p>", page);
		assertContains("set: 42</p>", page);
		assertContains("removed: true</p>", page);
	}

	@Test
	public void examplePageFallsBackWithoutItemsBodyOrTime() throws IOException {
		String page = get("/?text=hi");
		assertContains("no item given", page);
		assertContains("out: hi</p>", page);
		assertContains("set: 0</p>", page);
	}

	@Test
	public void forEachTakesArraysCollectionsAndMapsOnly() throws IOException {
		assertContains("[1a 2b |cd|k=v]", get("/forEach.jsp"));
		// A number is neither array, collection nor map, so the tag must fail with this message.
		assertFails("Type not supported!", "/forEachNumber.jsp");
	}

	@Test
	public void chooseRunsTheFirstTrueWhenElseOtherwise() throws IOException {
		// n=1 takes the first true branch; n=3 matches no branch, so the fallback runs.
		assertContains("[one]", get("/choose.jsp?n=1"));
		assertContains("[other]", get("/choose.jsp?n=3"));
	}

	@Test
	public void setChangesTheTargetsNamedPropertyAndStoresIt() throws IOException {
		assertContains("[Ann|bob|bob|bob]", get("/set.jsp"));
		assertFails("java.lang.String property not found", "/setMissing.jsp");
	}

	@Test
	public void removeTakesTheValueFromTheScopeGivenOrFromAll() throws IOException {
		assertContains("[false|true|true]", get("/remove.jsp"));
	}
}
