/*
 * Groups levels under a title and reports how many were completed, counting an entry as completed
 * when its score is zero or more.
 */
package net.dalnozo.ninjarabbits;

import java.util.Iterator;
import java.util.List;

public final class LevelSet {

  public boolean hidden = false;
  public String title;
  public List<ScoreEntry> levels;
  public boolean unlocked;
  public String sku;

  private int countCompleted() {
    int completed = 0;
    Iterator iterator = levels.iterator();
    while (iterator.hasNext()) {
      ScoreEntry scoreEntry = (ScoreEntry) iterator.next();
      if (scoreEntry.score >= 0) {
        completed++;
      }
    }
    return completed;
  }

  public String getSummary() {
    String summary = " " + title;
    final int completed = countCompleted();
    // Three of five completed gives " Forest (3/5)"; an empty list gives (0/0).
    summary += " (" + completed + "/" + levels.size() + ")";
    return summary;
  }
}
