// Stand-in for emoji.EmojiConfigLoader: a piece of a bundled library missing from this slice (renamed by the decompiler); only the members the merged classes call (EmojiCompat font loader)
package emoji

class EmojiConfigLoader(val context: Any)
