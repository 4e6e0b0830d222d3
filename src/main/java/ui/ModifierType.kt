package ui

/** Modifier. */
interface ModifierType : Q.o_2
