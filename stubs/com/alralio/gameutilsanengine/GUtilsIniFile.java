package com.alralio.gameutilsanengine;

import android.content.res.AssetManager;
import android.util.Log;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.HashMap;

/** Stand-in for the maker's helper library gameutilsanengine, which cannot be had: reads "[section]" and "name=value" lines of an asset; names and values keep the file's order. */
public class GUtilsIniFile {
	private final HashMap<String, ArrayList<String>> variables = new HashMap<String, ArrayList<String>>();
	private final HashMap<String, ArrayList<String>> valores = new HashMap<String, ArrayList<String>>();

	public GUtilsIniFile(String assetPath, AssetManager assets) {
		String section = "";
		try (BufferedReader reader = new BufferedReader(new InputStreamReader(assets.open(assetPath), "UTF-8"))) {
			for (String line; (line = reader.readLine()) != null; ) {
				line = line.trim();
				int igual = line.indexOf('=');
				if (line.startsWith("[") && line.endsWith("]")) {
					section = line.substring(1, line.length() - 1).trim();
				} else if (igual > 0) {
					list(variables, section).add(line.substring(0, igual).trim());
					list(valores, section).add(line.substring(igual + 1).trim());
				}
			}
		} catch (IOException e) {
			Log.e("GUtilsIniFile", "Cannot read " + assetPath, e);
		}
	}

	private static ArrayList<String> list(HashMap<String, ArrayList<String>> map, String section) {
		if (!map.containsKey(section)) {
			map.put(section, new ArrayList<String>());
		}
		return map.get(section);
	}

	public String[] getVariables(String section) {
		return list(variables, section).toArray(new String[0]);
	}

	public String[] getValores(String section) {
		return list(valores, section).toArray(new String[0]);
	}
}
