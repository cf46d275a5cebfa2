// Stand-in for com.google.firebase.datastorage.a_2: an obfuscated Firebase class; Firebase's internals here have no public twin
package com.google.firebase.datastorage

class a_2(@JvmField val a: String)
