/*
 * Holds a single wait time in milliseconds as an immutable value with value-based equality,
 * hashing and a readable text form.
 */
package o;

final class isPojo extends longValue {
   private final long nextRequestWaitMillis;

   isPojo(long nextRequestWaitMillis) {
      this.nextRequestWaitMillis = nextRequestWaitMillis;
   }

   @Override
   public long read() {
      return this.nextRequestWaitMillis;
   }

   @Override
   public boolean equals(Object other) {
      boolean result = true;
      boolean equal = result;
      // Any longValue whose read() returns the same number counts as equal, not only another
      // instance of this class.
      if(other != this) {
         if(other instanceof longValue) {
            other = (longValue)other;
            equal = result;
            if(this.nextRequestWaitMillis == ((longValue)other).read()) {
               return equal;
            }
         }

         equal = false;
      }

      return equal;
   }

   @Override
   public int hashCode() {
      long millis = this.nextRequestWaitMillis;
      // Folds the high 32 bits into the low ones and then XORs with 1000003. For 5 millis this
      // gives 5 ^ 1000003 = 1000006.
      return (int)(millis ^ millis >>> 32) ^ 1000003;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("LogResponse{nextRequestWaitMillis=");
      builder.append(this.nextRequestWaitMillis);
      builder.append("}");
      return builder.toString();
   }
}
