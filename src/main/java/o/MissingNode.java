/*
 * ClientInfo implementation holding a client type and an AndroidClientInfo in final fields, set
 * once through the private constructor. The nested Builder collects both values and passes them to
 * that constructor in build(). Either field may be null: toString prints null for it, equals
 * treats two nulls as matching, and hashCode counts a null as zero.
 */
package o;

final class MissingNode extends ClientInfo {
   private final ClientInfo.ClientType clientType;
   private final AndroidClientInfo androidClientInfo;

   private MissingNode(ClientInfo.ClientType clientType, AndroidClientInfo androidClientInfo) {
      this.clientType = clientType;
      this.androidClientInfo = androidClientInfo;
   }

   @Override
   public ClientInfo.ClientType getClientType() {
      return this.clientType;
   }

   @Override
   public AndroidClientInfo getAndroidClientInfo() {
      return this.androidClientInfo;
   }

   @Override
   public String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ClientInfo{clientType=");
      builder.append(this.clientType);
      builder.append(", androidClientInfo=");
      builder.append(this.androidClientInfo);
      builder.append("}");
      return builder.toString();
   }

   /**
    * Accepts any ClientInfo and reads the other side through its getters, so a different
    * ClientInfo subclass with equal type and info is reported equal.
    */
   @Override
   public boolean equals(Object other) {
      boolean result = true;
      if(other == this) {
         return true;
      } else if(!(other instanceof ClientInfo)) {
         return false;
      } else {
         ClientInfo that = (ClientInfo)other;
         ClientInfo.ClientType type = this.clientType;
         if(type == null) {
            if(that.getClientType() != null) {
               return false;
            }
         } else if(!type.equals(that.getClientType())) {
            return false;
         }

         AndroidClientInfo info = this.androidClientInfo;
         if(info == null) {
            if(that.getAndroidClientInfo() != null) {
               result = false;
            }

            return result;
         } else {
            return info.equals(that.getAndroidClientInfo());
         }
      }
   }

   @Override
   public int hashCode() {
      ClientInfo.ClientType type = this.clientType;
      int infoHash = 0;
      int typeHash;
      if(type == null) {
         typeHash = 0;
      } else {
         typeHash = type.hashCode();
      }

      // Mixes the type hash with the constant 1000003 before XOR-ing in the info hash; with both
      // fields null the result is (0 ^ 1000003) * 1000003 in wrapping int arithmetic, so equal
      // field pairs always give equal hashes.
      int hash = (typeHash ^ 1000003) * 1000003;
      AndroidClientInfo info = this.androidClientInfo;
      if(info != null) {
         infoHash = info.hashCode();
      }

      return hash ^ infoHash;
   }

   static final class Builder extends ClientInfo.Builder {
      private AndroidClientInfo androidClientInfo;
      private ClientInfo.ClientType clientType;

      @Override
      public ClientInfo.Builder setClientType(ClientInfo.ClientType clientType) {
         this.clientType = clientType;
         return this;
      }

      @Override
      public ClientInfo.Builder setAndroidClientInfo(AndroidClientInfo androidClientInfo) {
         this.androidClientInfo = androidClientInfo;
         return this;
      }

      @Override
      public ClientInfo build() {
         // Fields never set on the builder reach the instance as null; build performs no checks.
         return new MissingNode(this.clientType, this.androidClientInfo);
      }
   }
}
