// Stand-in: Room SupportSQLiteProgram under an obfuscated name; Room is a stand-in as a whole
package e2;

public interface e_2 {}
