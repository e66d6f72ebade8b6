/*
 * Collects filled array chunks in a singly linked list and keeps their total length in size.
 * append stores a full chunk and returns a larger fresh buffer for the caller to fill. combine
 * copies every stored chunk, then the partly filled last buffer, into one array of exactly the
 * combined length. T must be an array type, because every copy goes through System.arraycopy.
 */
package o;

public abstract class ChunkedBuilder<T> {
   protected Chunk<T> head;
   protected Chunk<T> tail;
   protected T cached;
   protected int size;

   protected ChunkedBuilder() {
   }

   protected abstract T allocate(int length);

   protected void clear() {
      Chunk<T> last = this.tail;
      if (last != null) {
         // The tail's array is kept so that build can hand it back for reuse after the list is
         // dropped.
         this.cached = last.getData();
      }

      this.tail = this.head = null;
      this.size = 0;
   }

   public int size() {
      return this.size;
   }

   public T build() {
      this.clear();
      // The cached tail array comes back only if one was stored by this or an earlier clear;
      // otherwise a new array of length 12 is allocated.
      return this.cached == null ? this.allocate(12) : this.cached;
   }

   public final T append(T chunkData, int chunkLength) {
      Chunk<T> chunk = new Chunk<>(chunkData, chunkLength);
      if (this.head == null) {
         this.head = this.tail = chunk;
      } else {
         this.tail.setNext(chunk);
         this.tail = chunk;
      }

      this.size += chunkLength;
      // Below 16384 the next buffer doubles the chunk length; from 16384 on it grows by a quarter.
      // For example, 100 gives 200 and 20000 gives 25000.
      return this.allocate(chunkLength < 16384 ? chunkLength + chunkLength : chunkLength + (chunkLength >> 2));
   }

   public T combine(T lastChunk, int lastLength) {
      int expected = this.size + lastLength;
      T result = this.allocate(expected);
      int offset = 0;

      Chunk<T> chunk;
      for(chunk = this.head; chunk != null; chunk = chunk.getNext()) {
         offset = chunk.copyTo(result, offset);
      }

      // lastLength counts only the filled part of lastChunk, so any unused tail of that buffer is
      // left out.
      System.arraycopy(lastChunk, 0, result, offset, lastLength);
      int copied = offset + lastLength;
      if (copied == expected) {
         return result;
      } else {
         throw new IllegalStateException("Should have gotten " + expected + " entries, got " + copied);
      }
   }

   static final class Chunk<T> {
      final T data;
      final int length;
      Chunk<T> next;

      public Chunk(T data, int length) {
         this.data = data;
         this.length = length;
      }

      public T getData() {
         return this.data;
      }

      public int copyTo(T target, int offset) {
         System.arraycopy(this.data, 0, target, offset, this.length);
         return offset + this.length;
      }

      public Chunk<T> getNext() {
         return this.next;
      }

      public void setNext(Chunk<T> next) {
         // A chunk can be linked only once; a second link would cut off the chunks that follow it.
         if (this.next != null) {
            throw new IllegalStateException();
         } else {
            this.next = next;
         }
      }
   }
}
