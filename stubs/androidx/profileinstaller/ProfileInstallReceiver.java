// Stand-in: androidx profileinstaller receiver; profileinstaller is a stand-in as a whole here (not on the class path)
package androidx.profileinstaller;

public class ProfileInstallReceiver extends android.content.BroadcastReceiver {
  @Override
  public void onReceive(android.content.Context context, android.content.Intent intent) {}
}
