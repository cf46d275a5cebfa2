// Stand-in: Glide's load Options (invented name); Glide is a stand-in as a whole (the code reaches its obfuscated members)
package options

class Options
