/*
 * Abstract duration unit whose text comes from the subclass's format. Only delay and period, which
 * default to 0 and 1, take part in equals and hashCode.
 */
package app;

public abstract class RelativeDuration implements DurationUnit
{
   private long delay = 0;
   private long period = 1;

   protected String getResourceBundleName()
   {
      return "org.ocpsoft.prettytime.i18n.Resources";
   }

   protected abstract String format();

   public void setDelay(long delay)
   {
      this.delay = delay;
   }

   public void setPeriod(long period)
   {
      this.period = period;
   }

   @Override
   public String toString()
   {
      return format();
   }

   @Override
   public int hashCode()
   {
      final int prime = 31;
      int result = 1;
      // Folds each long's high 32 bits into its low 32 before truncating, so both halves affect
      // the hash.
      result = prime * result + (int) (delay ^ (delay >>> 32));
      result = prime * result + (int) (period ^ (period >>> 32));
      return result;
   }

   @Override
   public boolean equals(Object obj)
   {
      if (this == obj)
      {
         return true;
      }
      else if (obj == null)
      {
         return false;
      }
      else if (getClass() != obj.getClass())
      {
         return false;
      }

      RelativeDuration other = (RelativeDuration) obj;

      if (delay != other.delay)
      {
         return false;
      }
      else if (period != other.period)
      {
         return false;
      }

      return true;
   }

}
