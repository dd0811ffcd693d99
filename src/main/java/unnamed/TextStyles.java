package unnamed;

public abstract class TextStyles {
   public static final int DEFAULT_INT_VALUE = 0;
   public static final long DEFAULT_UNSET_VALUE;

   static {
      hz1[] units = gz1.b;
      DEFAULT_UNSET_VALUE = gz1.c;
   }

   // Returns the given style itself when no argument would change it.
   public static final r61 copy(r61 style, int firstCode, int secondCode, long packedUnit, gy1 firstPart, o91 secondPart, is0 thirdPart, int thirdCode, int fourthCode, uy1 fourthPart) {
      // A zero or null argument means "keep the style's value". Any other argument that differs
      // forces a new r61 to be built.
      if (firstCode == 0 || firstCode == style.a) {
         hz1[] units = gz1.b;
         // The mask selects bits 32 to 39 of packedUnit. When all of them are zero the unit is
         // treated as unset, and it is taken from style.c below.
         if ((packedUnit & 1095216660480L) == 0L || gz1.a(packedUnit, style.c)) {
            if ((firstPart == null || firstPart.equals(style.d)) && (secondCode == 0 || secondCode == style.b)) {
               if (secondPart == null || secondPart.equals(style.e)) {
                  if (thirdPart == null || thirdPart.equals(style.f)) {
                     if (thirdCode == 0 || thirdCode == style.g) {
                        if (fourthCode == 0 || fourthCode == style.h) {
                           if (fourthPart == null || fourthPart.equals(style.i)) {
                              return style;
                           }
                        }
                     }
                  }
               }
            }
         }
      }

      hz1[] units = gz1.b;
      if ((packedUnit & 1095216660480L) == 0L) {
         packedUnit = style.c;
      }

      if (firstPart == null) {
         firstPart = style.d;
      }

      if (firstCode == 0) {
         firstCode = style.a;
      }

      if (secondCode == 0) {
         secondCode = style.b;
      }

      o91 currentSecondPart = style.e;
      if (currentSecondPart != null && secondPart == null) {
         secondPart = currentSecondPart;
      }

      if (thirdPart == null) {
         thirdPart = style.f;
      }

      if (thirdCode == 0) {
         thirdCode = style.g;
      }

      if (fourthCode == 0) {
         fourthCode = style.h;
      }

      if (fourthPart == null) {
         fourthPart = style.i;
      }

      // By this point every unset argument has been replaced with the style's own value.
      return new r61(firstCode, secondCode, packedUnit, firstPart, secondPart, thirdPart, thirdCode, fourthCode, fourthPart);
   }
}
