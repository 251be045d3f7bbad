/*
 * Holds one idiom row and, when built, picks a drawable id from its favorite flag so a list can
 * show the matching icon.
 */
package com.app.Data;

import com.app.englishidioms.R;

public class category12 {
	private int FavoriteImageID;
	
	public String Category1, Category2, Content, Favorite, Category2Name;
	public int Category2ID;
	public category12(String pCategory1,String pCategory2, int pCategory2ID,String pCat2Name,String pContent,String pFavorite){
		this.Category1  = pCategory1;
		this.Category2  = pCategory2;
		this.Category2ID = pCategory2ID;
		this.Category2Name = pCat2Name;
		this.Content = pContent;
		this.Favorite = pFavorite;
		// Only a Favorite of "1" (case ignored) selects the favorite drawable; any other string
		// selects infavorite, and a null Favorite throws.
		if(this.Favorite.equalsIgnoreCase("1")){
			FavoriteImageID = R.drawable.favorite;
		}
		else{
			FavoriteImageID = R.drawable.infavorite;
		}
	}
	
	public int getFavoriteImageID() { return  FavoriteImageID;}
}
