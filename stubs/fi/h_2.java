// Stand-in: OkHttp/retrofit internal under an obfuscated name beside the served jars; no twin of this name there (Call.Factory)
package fi;

public interface h_2 {
  fi.i e(fi.E_2 request);
}
