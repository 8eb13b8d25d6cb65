package app.timezone.cache;

import org.joda.time.DateTimeZone;

/** Small direct-mapped cache on instant high bits for {@link DateTimeZone} lookups. */
public class CachedDateTimeZone extends DateTimeZone {

  /**
   * Maps the high 32 bits of an instant to a slot; equals table size minus one, so the size must
   * be a power of two.
   */
  private static final int cacheMask;

  static {
    int size = 512;
    Integer boxed = null;
    try {
      boxed = Integer.getInteger("org.joda.time.tz.CachedDateTimeZone.size");
    } catch (SecurityException ignored) {
      // Simply use the default size if we're not allowed to configure it
    }
    if (boxed != null) {
      // Rounds the system property up to a power of two: 100 gives 128, 512 stays 512, and 1 or
      // less gives a single slot.
      int i = boxed - 1;

      // Round up to a power of 2
      int bits = 0;
      while (i > 0) {
        bits++;
        i >>= 1;
      }

      size = 1 << bits;
    }
    cacheMask = size - 1;
  }

  private final DateTimeZone base;
  private final transient Entry[] cache = new Entry[cacheMask + 1];

  /**
   * Creates a CachedDateTimeZone wrapping the given zone.
   *
   * @param base the zone to cache, not null
   */
  private CachedDateTimeZone(DateTimeZone base) {
    super(base.getID());
    this.base = base;
  }

  /**
   * Caches a chain of entries and returns the earliest entry.
   *
   * @param millis the instant to start the caching from
   * @return the earliest cached entry
   */
  private Entry createChain(long millis) {
    // Each chain covers one block of 2^32 ms (about 49.7 days) sharing the same high 32 bits.
    long period = 0xFFFFFFFFL;

    millis = millis & ~period;
    Entry first = new Entry(base, millis);
    long end = millis | period;

    // Build a chain of entries from millis to end
    Entry e = first;
    while (true) {
      // Get the next transition.
      long next = base.nextTransition(millis);
      // Stops when nextTransition returns its input unchanged or the next transition falls in a
      // later block.
      if (next == millis || next > end) {
        break;
      }

      e = e.next = new Entry(base, millis = next);
    }

    return first;
  }

  /**
   * Returns a cached zone.
   *
   * @param zone the Zone to cache, not null
   * @return the cached Zone
   */
  public static CachedDateTimeZone of(DateTimeZone zone) {
    // Returns an existing wrapper as is, so a zone is never wrapped twice.
    if (zone instanceof CachedDateTimeZone) {
      return (CachedDateTimeZone) zone;
    } else {
      return new CachedDateTimeZone(zone);
    }
  }

  private Entry findEntry(long millis) {
    int key = (int) (millis >> 32);

    Entry[] cache = this.cache;
    int index = key & cacheMask;

    Entry entry = cache[index];
    // Blocks whose high bits differ by a multiple of the table size share a slot, so the full key
    // is checked before reuse.
    if (entry == null || (int) (entry.key >> 32) != key) {
      entry = createChain(millis);
      cache[index] = entry;
    }

    return entry;
  }

  @Override
  public boolean equals(Object object) {
    if (this == object) {
      return true;
    }
    if (object instanceof CachedDateTimeZone) {
      return base.equals(((CachedDateTimeZone) object).base);
    }
    return false;
  }

  @Override
  public int hashCode() {
    return base.hashCode();
  }

  @Override
  public String getNameKey(long millis) {
    return findEntry(millis).getName(millis);
  }

  @Override
  public int getOffset(long millis) {
    return findEntry(millis).getOffset(millis);
  }

  @Override
  public int getStandardOffset(long millis) {
    return findEntry(millis).getStandardOffset(millis);
  }

  @Override
  public boolean isFixed() {
    return base.isFixed();
  }

  @Override
  public long nextTransition(long millis) {
    return base.nextTransition(millis);
  }

  @Override
  public long previousTransition(long millis) {
    return base.previousTransition(millis);
  }

  /**
   * Encapsulates a time zone with a linked list of all following transitions.
   */
  private static final class Entry {

    /**
     * Time zone this entry is for.
     */
    public final DateTimeZone zone;

    /**
     * Start instant of the period this entry covers, for comparison with millis.
     */
    public final long key;

    /**
     * Offset is {@link Integer#MIN_VALUE} if not yet computed.
     */
    private int offset = Integer.MIN_VALUE;
    /**
     * Standard offset is {@link Integer#MIN_VALUE} if not yet computed.
     */
    private int standardOffset = Integer.MIN_VALUE;
    /**
     * Name is null if not yet computed.
     */
    private String name;

    /**
     * Next entry in the linked list.
     */
    Entry next;

    Entry(DateTimeZone zone, long millis) {
      key = millis;
      this.zone = zone;
    }

    public String getName(long millis) {
      // Walks forward to the last entry starting at or before millis; the name is computed at key
      // and reused for that whole period.
      if (next == null || millis < next.key) {
        if (name == null) {
          name = zone.getNameKey(key);
        }

        return name;
      } else {
        return next.getName(millis);
      }
    }

    public int getOffset(long millis) {
      if (next == null || millis < next.key) {
        if (offset == Integer.MIN_VALUE) {
          offset = zone.getOffset(key);
        }

        return offset;
      } else {
        return next.getOffset(millis);
      }
    }

    public int getStandardOffset(long millis) {
      if (next == null || millis < next.key) {
        if (standardOffset == Integer.MIN_VALUE) {
          standardOffset = zone.getStandardOffset(key);
        }

        return standardOffset;
      } else {
        return next.getStandardOffset(millis);
      }
    }
  }
}
