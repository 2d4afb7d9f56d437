package com.alralio.english4spanishkidshdlite.resources;

import com.alralio.english4spanishkidshdlite.activities.ActivityGameBasic;

import java.io.IOException;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.andengine.audio.sound.Sound;
import org.andengine.audio.sound.SoundFactory;

/**
 * Sounds of the assets' "sounds" folder, played by name. A card's sound is kept under its text. The
 * card sounds load on their own thread while the game plays them, hence the concurrent map.
 */
public class ResourceSounds {

	private ActivityGameBasic activity;
	private Map<String, Sound> sonidos = new ConcurrentHashMap<String, Sound>();

	public ResourceSounds(ActivityGameBasic activity) {
		this.activity = activity;
	}

	// sounds/<name>.ogg
	public void load(String name) throws IOException {
		cargar(name, "sounds/" + name + ".ogg");
	}

	// sounds/<lang>/<text>.ogg, played by its text
	public void load(String lang, String text) throws IOException {
		cargar(text, "sounds/" + lang + "/" + text + ".ogg");
	}

	private void cargar(String name, String ruta) throws IOException {
		sonidos.put(name, SoundFactory.createSoundFromAsset(activity.getSoundManager(), activity, ruta));
	}

	// A sound that is not loaded (yet) is not played.
	public void play(String name) {
		Sound sonido = sonidos.get(name);
		if (sonido != null) {
			sonido.play();
		}
	}
}
