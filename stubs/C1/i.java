// Stand-in: emoji2 internal under an obfuscated name; emoji2 is a stand-in as a whole (obfuscated members) (the EditText text watcher)
package C1;

public class i implements android.text.TextWatcher {
  public final android.widget.EditText editText;

  public i(android.widget.EditText editText) {
    this.editText = editText;
  }

  @Override
  public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

  @Override
  public void onTextChanged(CharSequence s, int start, int before, int count) {}

  @Override
  public void afterTextChanged(android.text.Editable s) {}
}
