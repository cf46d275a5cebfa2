// Stand-in: androidx.core internal under an obfuscated name beside the real package; no twin of this name in androidx.core (ContentInfoCompat.BuilderCompatImpl, private there): holds clip (b), source (c), flags, link URI and extras, and builds through the real ContentInfoCompat.Builder
package androidx.core.view;

import android.content.ClipData;
import android.net.Uri;
import android.os.Bundle;

public class f_2 implements e_2 {
  public ClipData b;
  public int c;
  private int flags;
  private Uri linkUri;
  private Bundle extras;

  @Override
  public ContentInfoCompat build() {
    return new ContentInfoCompat.Builder(b, c).setFlags(flags).setLinkUri(linkUri).setExtras(extras).build();
  }

  @Override
  public void j(Uri uri) {
    linkUri = uri;
  }

  @Override
  public void o(int flags) {
    this.flags = flags;
  }

  @Override
  public void setExtras(Bundle extras) {
    this.extras = extras;
  }
}
