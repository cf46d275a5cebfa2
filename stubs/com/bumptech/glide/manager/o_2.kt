// Stand-in for Glide's RequestManagerTreeNode (obfuscated); Glide is a stand-in as a whole. Only the type.
package com.bumptech.glide.manager

interface o_2
