// Stand-in for com.microsoft.clarity.k.d_2: Clarity is not served on Maven Central; an obfuscated class of it
package com.microsoft.clarity.k;

public class d_2 {}
