/*
 * Holds one file's title and path as two strings, read and written through plain accessors.
 */
package com.galdador.ehealth.response;

public class FileInfo {
   private  String TITLE;
   private String PATH;
public String getTITLE() {
	return TITLE;
}
public void setTITLE(String tITLE) {
	TITLE = tITLE;
}
public String getPATH() {
	return PATH;
}
public void setPATH(String pATH) {
	PATH = pATH;
}
   
   
}
