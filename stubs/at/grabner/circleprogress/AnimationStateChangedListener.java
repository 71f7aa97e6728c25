// Stand-in for the Circle-Progress-View library (JitPack only, not served here).
package at.grabner.circleprogress;

public interface AnimationStateChangedListener {
    void onAnimationStateChanged(AnimationState _animationState);
}
