package app.camera;

import android.util.Size;

import kotlin.comparisons.ComparisonsKt;

import java.util.Comparator;

// Comparator class for sorting sizes by area
public final class SizeAreaComparator implements Comparator {
     // Compare two sizes by their areas
     @Override
     public final int compare(Object o1, Object o2) {// Start of compare method
          // Get the area of size1
          Size size1 = (Size) o1;
          // Width and height are widened to long before multiplying so the area cannot overflow
          // int. For example, 50000 x 50000 = 2,500,000,000.
          Long area1 = (long) size1.getWidth() * (long) size1.getHeight();
          // Get the area of size2
          Size size2 = (Size) o2;
          long area2 = (long) size2.getWidth() * (long) size2.getHeight();
          // Compare the two areas
          return ComparisonsKt.compareValues(area1, area2);
     } // End of compare method
}
