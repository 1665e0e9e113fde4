/*
 * Stand-in for MaterialShowcaseView's ShowcaseConfig (not served here): the delay before each tip.
 */
package uk.co.deanwild.materialshowcaseview;

/**
 * Holds only the delay.
 */
public class ShowcaseConfig {
    long delay;

    public void setDelay(long delay) {
        this.delay = delay;
    }
}
