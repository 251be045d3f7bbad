/*
 * Public holder of one text line with its key columns and a file name in url, such as an mp3.
 */
package com.app.Data;

public class conversation {
	public String category1, category2, content, url;
	public int id;
	public conversation(String pCategory1, String pCategory2, int pId, String pContent, String pUrl){
		this.category1 = pCategory1;
		this.category2 = pCategory2;
		this.id = pId;
		this.content = pContent;
		this.url = pUrl;
	}
}
