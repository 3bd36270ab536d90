package net.dalnozo.ninjarabbits;

/**
 * Counts time, starts stops.
 */
public final class Timer {

  /**
   * Is Timer running, incrementing elpased time.
   */
  public boolean running = false;
  /**
   * Elapsed time  since last reset.
   */
  public float elapsed = 0;

  public void reset() {
    running = false;
    elapsed = 0;
  }

  /**
   * Time advances only while running; reset also stops it, so it must be started again.
   */
  public void update(float deltaSeconds) {
    if (running) {
      elapsed += deltaSeconds;
    }
  }

}
