/*
 * Public holder of one slang row: key, term, definition, example, etymology and synonyms, all set
 * once by the constructor.
 */
package com.app.Data;

public class slang {
	public String Slang, Define, Example, Etymology, Synonyms;
	public int SlangID;
	public slang(int pSlangID, String pSlang, String pDefine, String pExample, String pEtymology, String pSynonyms){
		this.SlangID = pSlangID;
		this.Slang = pSlang;
		this.Define = pDefine;
		this.Example = pExample;
		this.Etymology = pEtymology;
		this.Synonyms = pSynonyms;
	}
}
