/*
 * Lists the card image assets for a level and builds three parallel arrays: asset paths, file
 * names and equivalent names. For languages other than "es", an ini file maps each card's bare
 * name to its equivalent, and cards without one are dropped. loadDataCards must run before the
 * getters return anything.
 */
package com.alralio.english4spanishkidshdlite.util;

import android.util.Log;

import com.alralio.english4spanishkidshdlite.activities.ActivityGameBasic;
import com.alralio.gameutilsanengine.GUtilsIniFile;

import java.io.IOException;
import java.util.HashMap;

public class UtilsCards {

	
	private String[] rutasCards;
	private String[] nombreCards;
	private String[] nombreCardsEquivalentes;
	
	
	
	// maps translated card name -> original card name
	private HashMap<Object, Object> m_equivalencias;
	
	
	public UtilsCards() {
		
	}
	
	
	public int getNumCards(ActivityGameBasic activity){
		
		  String[] rutasCards=null;
			try {
				// This counts the entries listed in the categories asset folder.
				rutasCards = activity.getAssets().list("grf/menu/categories");	
				} catch (IOException e) {
				  
				  Log.e("ERROR", "Hay erorr"+e.getMessage());
				}


				Log.e("ERROR", "hay "+rutasCards.length);
		
				return rutasCards.length;
	}
	
	
	public void loadDataCards(ActivityGameBasic activity,int level, String lang){
		
		  String ruta= "grf/game/cards/data_"+level;
			try {
				rutasCards = activity.getAssets().list(ruta);	
				} catch (IOException e) {
				  
				  Log.e("ERROR", "Hay erorr"+e.getMessage());
				}

						
		if (!lang.equals("es")){
			
			
			GUtilsIniFile ini= new GUtilsIniFile("lang/equivalencias_"+lang+".ini",activity.getAssets());
			
			Object[] a_variables=ini.getVariables("equivalencias");
			Object[] a_valores=ini.getValores("equivalencias");
			
			
			
			m_equivalencias= new HashMap<Object, Object>();
			
			for (int i=0;i<a_variables.length;i++){
				
				Log.d("CARGOEQ", " "+a_variables[i]+"-"+a_valores[i]);
				// The map is keyed by value, so looking up a card's bare name yields the ini
				// variable name. If a value appears twice, the last variable wins.
				m_equivalencias.put(a_valores[i], a_variables[i] );
			}
			
			
		}
		
		// Both arrays take the full listing length. Only the first tmp slots end up holding
		// accepted cards, because the next entry overwrites a rejected one.
		nombreCardsEquivalentes=new String[rutasCards.length];
		nombreCards=new String[rutasCards.length];
		
		int tmp=0;
		for (int i=0;i<rutasCards.length;i++){

			if (rutasCards[i]!=null){
				
				nombreCards[tmp]=rutasCards[i];
				rutasCards[i]=ruta+"/"+rutasCards[i];
				// The path goes in the same slot as its name.
				rutasCards[tmp]=rutasCards[i];
				
				// Example: "data_cat.jpg" gives "cat". With "es", the equivalent is the file name
				// itself, so every listed card is kept.
				String nombre=getNombre(nombreCards[tmp]);
				
				if (lang.equals("es")){
					nombreCardsEquivalentes[tmp]=nombreCards[tmp];
				}else{
					
					
					nombreCardsEquivalentes[tmp]=(String) m_equivalencias.get(nombre);
				}
				
				// only cards with an equivalent advance the slot index
				if (nombreCardsEquivalentes[tmp]!=null){
					tmp++;
				}
			}
		}
		
		
		
	}

	/**
	 * A card's bare name: "data_cat.jpg" becomes "cat".
	 */
	public static String getNombre(String fichero) {
		return fichero.replace("data_", "").replace(".jpg", "").replace(".gif", "");
	}

	public String[] getRutasCards() {
		return rutasCards;
	}

	public String[] getNombreCards() {
		return nombreCards;
	}

	public String[] getNombreCardsEquivalentes() {
		return nombreCardsEquivalentes;
	}

	
	
	
	
	
	
}
