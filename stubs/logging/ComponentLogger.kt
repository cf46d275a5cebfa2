// Stand-in for a Firebase component marker (renamed or obfuscated by the decompiler); only the type.
package logging

interface ComponentLogger
