// Stand-in for a kotlin-reflect type-system piece: TypeIntersector under an obfuscated name beside the
// served kotlin-reflect, whose twin takes its own internal types. (Java, since Kotlin sources may not
// declare in a kotlin.* package.)
package kotlin.reflect.jvm.internal.impl.types.checker;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import types.SimpleType;
import types.TypeCheckerContext;

public final class b_2 {
  public static final b_2 a = new b_2();

  /** intersectTypes: one distinct type is itself; more make an intersection constructor over them. */
  public SimpleType b(List<SimpleType> types) {
    List<SimpleType> distinct = new ArrayList<>(new LinkedHashSet<>(types));
    if (distinct.size() == 1) {
      return distinct.get(0);
    }
    boolean nullable = true;
    for (SimpleType type : distinct) {
      nullable &= type.isMarkedNullable();
    }
    TypeCheckerContext constructor =
        new TypeCheckerContext(distinct.toString(), new ArrayList<>(), distinct, "intersection");
    return new SimpleType(constructor, new ArrayList<>(), nullable);
  }
}
