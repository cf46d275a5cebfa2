// Stand-in for Glide's manager Lifecycle (obfuscated); Glide is a stand-in as a whole. Only the type.
package com.bumptech.glide.manager

interface h_2
