// Stand-in: play-services R.string under an obfuscated name; GMS is a stand-in as a whole
package g8;

public class i {
  public static int common_google_play_services_unknown_issue = 0;
}
