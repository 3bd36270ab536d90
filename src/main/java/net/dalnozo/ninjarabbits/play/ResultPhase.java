package net.dalnozo.ninjarabbits.play;

/**
 * Animation phases.
 */
enum ResultPhase {
    /**
     * Transitioning state (fading in)
     */
    TRANSITIONING_IN,

    /**
     * Time score tally state.
     */
    TIME_IN,

    /**
     * Kills score tally state.
     */
    KILLS_IN,

    /**
     * Done and awaiting user input.
     */
    DONE
}
