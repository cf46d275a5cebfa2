// Stand-in: GMS GoogleSignInOptions; GMS is a stand-in as a whole (obfuscated members such as a(String)); parses with the platform's org.json
package com.google.android.gms.auth.api.signin;

public class GoogleSignInOptions {
  public final org.json.JSONObject json;

  private GoogleSignInOptions(org.json.JSONObject json) {
    this.json = json;
  }

  public static GoogleSignInOptions a(String json) throws org.json.JSONException {
    return new GoogleSignInOptions(new org.json.JSONObject(json));
  }
}
