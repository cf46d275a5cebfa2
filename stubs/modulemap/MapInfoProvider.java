// Stands in for an R8-merged module-info lambda under an invented name (modulemap), which hands
// back the module-info map it was given. No library holds it.
package modulemap;

import com.facebook.react.module.model.ReactModuleInfo;
import com.facebook.react.module.model.ReactModuleInfoProvider;
import java.util.Map;

public class MapInfoProvider implements ReactModuleInfoProvider {
  public final Map<String, ReactModuleInfo> infos;
  public final int kind;

  public MapInfoProvider(Map<String, ReactModuleInfo> infos, int kind) {
    this.infos = infos;
    this.kind = kind;
  }

  @Override
  public Map<String, ReactModuleInfo> getReactModuleInfos() {
    return infos;
  }
}
