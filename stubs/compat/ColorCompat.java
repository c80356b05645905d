// Stand-in for ContextCompat.getColorStateList (androidx.core), another name of androidx.core.content.ContextCompat.
package compat;

public class ColorCompat extends androidx.core.content.ContextCompat {}
