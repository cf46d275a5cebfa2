// Stand-in: androidx activity OnBackPressedCallback-style under an obfuscated name; no served jar holds it under this name
package androidx.activity;

public class k_2 {}
