/*
 * Loads translated text for one game phase: for any language other than "es", the constructor
 * reads key=value lines from a per-language, per-phase asset into a map and get returns the mapped
 * text. For "es", get returns its key unchanged.
 */
package com.alralio.english4spanishkidshdlite.util;

import com.alralio.english4spanishkidshdlite.activities.ActivityGameBasic;
import com.alralio.english4spanishkidshdlite.constants.ConstantsGeneric;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

public class UtilLang {

	
	private String lang;
	
	private Map<String,String> hashLang;
	
	public UtilLang(ActivityGameBasic activity, String lang,int fase) {
		this.lang=lang;
		
		if (!lang.equals("es")){
		
			hashLang=new HashMap<String, String>();
		
			try{

				InputStream fichero = activity.getAssets().open("lang"+ConstantsGeneric.getRuta(activity.getPaquete())+"lang_"+lang+"_"+fase);
				BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(fichero)); 

				// each line is "key=translation"
				while(true){ 
					String tmpString = bufferedReader.readLine(); 
					if ( tmpString == null){ 
						break; 
					}

					// The text is trimmed, then split at the first '=' only, so "a=b=c" maps "a"
					// to "b=c". Lines with no '=' are skipped.
					String[] tmp=tmpString.trim().split("=", 2);
				
					if (tmp.length==2){
						hashLang.put(tmp[0], tmp[1]);
					}
					
				}
				bufferedReader.close();

			}catch(Exception e){

			}


		}
	}
	public String get(String tmp){
		if (!lang.equals("es")){
			// This returns null for any key not in the file, including when the asset failed to
			// open, since that exception is dropped.
			return hashLang.get(tmp);
		}else{
			return tmp;
		}

	}
	
	
}
