// Stand-in for com.onesignal.user.internal.d_2.a_2: an obfuscated OneSignal class; 
package com.onesignal.user.internal.d_2;

public class a_2 {}
