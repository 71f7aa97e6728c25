// Stand-in for the Circle-Progress-View library (JitPack only, not served here).
package at.grabner.circleprogress;

/**
 * The state CircleProgressView reports. This stand-in does not animate, so it is always IDLE.
 */
public enum AnimationState {
    IDLE
}
