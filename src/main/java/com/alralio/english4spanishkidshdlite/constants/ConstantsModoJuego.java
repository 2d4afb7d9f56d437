/*
 * The two game modes, passed to the play activity through its "typeGame" intent extra.
 */
package com.alralio.english4spanishkidshdlite.constants;

public enum	ConstantsModoJuego
{
	QUIZ,LEARN;
}
