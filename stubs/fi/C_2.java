// Stand-in: OkHttp/retrofit internal under an obfuscated name beside the served jars; no twin of this name there (the client)
package fi;

public class C_2 {}
