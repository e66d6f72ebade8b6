/*
 * Damped harmonic spring that steps a physics animation. Given a start position, a velocity and an
 * elapsed time, it returns the new state from the closed-form solution for the configured
 * stiffness and damping ratio. Changing stiffness or damping clears initialized, so the next
 * updateState recomputes the cached roots or damped frequency. A final position must be set before
 * the first step, and isAtRest relies on thresholds supplied by updateThresholds. One MotionState
 * object is reused and overwritten on every call.
 */
package o;

public final class SpringModel {
    private double displacementThreshold;
    private double dampedFrequency;
    private double velocityThreshold;
    private double root1;
    private double root2;
    /**
     * Square root of the default stiffness 1500, about 38.73.
     */
    double naturalFrequency = Math.sqrt(1500.0d);
    double dampingRatio = 0.5d;
    private boolean initialized = false;
    /**
     * MAX_VALUE marks the final position as unset; updateValues throws while it stays that way.
     */
    private double finalPosition = Double.MAX_VALUE;
    /**
     * Returned from every updateState call, so callers must copy the values before the next call.
     */
    private final PhysicsAnimation.MotionState result = new PhysicsAnimation.MotionState();

    public SpringModel() {
    }

    public SpringModel(float finalPosition) {
        this.finalPosition = finalPosition;
    }

    public SpringModel setStiffness(float stiffness) {
        if (stiffness <= 0.0f) {
            throw new IllegalArgumentException("Spring stiffness constant must be positive.");
        }
        // The natural frequency is the square root of the stiffness, which implies unit mass; for
        // example, stiffness 400 gives 20.
        this.naturalFrequency = Math.sqrt(stiffness);
        this.initialized = false;
        return this;
    }

    public SpringModel setDampingRatio(float dampingRatio) {
        if (dampingRatio < 0.0f) {
            throw new IllegalArgumentException("Damping ratio must be non-negative");
        }
        this.dampingRatio = dampingRatio;
        this.initialized = false;
        return this;
    }

    /**
     * Leaves initialized alone, because the cached roots depend only on stiffness and damping.
     */
    public SpringModel setFinalPosition(float finalPosition) {
        this.finalPosition = finalPosition;
        return this;
    }

    public float getFinalPosition() {
        return (float) this.finalPosition;
    }

    public boolean isAtRest(float currentPosition, float currentVelocity) {
        // Both thresholds are 0 until updateThresholds runs, so this returns false before then.
        return Math.abs(currentVelocity) < this.velocityThreshold && Math.abs(currentPosition - getFinalPosition()) < this.displacementThreshold;
    }

    // Precomputes the characteristic roots (overdamped) or the damped frequency (underdamped).
    private void updateValues() {
        if (this.initialized) {
            return;
        }
        if (this.finalPosition == Double.MAX_VALUE) {
            throw new IllegalStateException("Error: Final position of the spring must be set before the animation starts");
        }
        double d = this.dampingRatio;
        // Overdamped case: two real roots, -zeta*omega ± omega*sqrt(zeta^2-1); for example, zeta 2
        // and omega 10 give about -2.68 and -37.32.
        if (d > 1.0d) {
            double d2 = this.naturalFrequency;
            this.root1 = ((-d) * d2) + (d2 * Math.sqrt((d * d) - 1.0d));
            double d3 = this.dampingRatio;
            double d4 = this.naturalFrequency;
            this.root2 = ((-d3) * d4) - (d4 * Math.sqrt((d3 * d3) - 1.0d));
        } else if (d >= 0.0d && d < 1.0d) {
            this.dampedFrequency = this.naturalFrequency * Math.sqrt(1.0d - (d * d));
        }
        this.initialized = true;
    }

    // Returns the position and velocity after timeElapsed milliseconds, starting from the given state.
    PhysicsAnimation.MotionState updateState(double position, double currentVelocity, long timeElapsed) {
        double d;
        double exp;
        updateValues();
        // Converts milliseconds to seconds; d3 is the displacement from the final position.
        double d2 = timeElapsed / 1000.0d;
        double d3 = position - this.finalPosition;
        double d4 = this.dampingRatio;
        if (d4 > 1.0d) {
            double d5 = this.root2;
            double d6 = this.root1;
            // The coefficients make the displacement at t=0 equal d3 and the velocity equal
            // currentVelocity: c1 = (r2*x0 - v0)/(r2 - r1) and c2 = x0 - c1.
            double d7 = ((d5 * d3) - currentVelocity) / (d5 - d6);
            double d8 = d3 - d7;
            d = (Math.pow(2.718281828459045d, d6 * d2) * d7) + (d8 * Math.pow(2.718281828459045d, d5 * d2));
            double pow = d8 * d5 * Math.pow(2.718281828459045d, d5 * d2);
            double d9 = this.root1;
            exp = pow + (d7 * d9 * Math.pow(2.718281828459045d, d9 * d2));
        } else if (d4 == 1.0d) {
            double d10 = this.naturalFrequency;
            double d11 = (d10 * d3) + currentVelocity;
            double d12 = (d11 * d2) + d3;
            d = Math.pow(2.718281828459045d, (-d10) * d2) * d12;
            exp = (d12 * Math.pow(2.718281828459045d, (-this.naturalFrequency) * d2) * (-this.naturalFrequency)) + (d11 * Math.pow(2.718281828459045d, (-this.naturalFrequency) * d2));
        } else {
            // Underdamped case: x(t) = e^(-zeta omega t)(x0 cos wd t + ((zeta omega x0 + v0)/wd)
            // sin wd t), and the velocity line differentiates it by the product rule.
            double d13 = 1.0d / this.dampedFrequency;
            double d14 = this.naturalFrequency;
            double d15 = d13 * ((d4 * d14 * d3) + currentVelocity);
            d = Math.pow(2.718281828459045d, (-d4) * d14 * d2) * ((Math.cos(this.dampedFrequency * d2) * d3) + (Math.sin(this.dampedFrequency * d2) * d15));
            double pow2 = d * (-this.naturalFrequency) * this.dampingRatio;
            double pow3 = Math.pow(2.718281828459045d, (-this.dampingRatio) * this.naturalFrequency * d2);
            double d16 = this.dampedFrequency;
            exp = pow2 + (pow3 * (((-d3) * d16 * Math.sin(d16 * d2)) + (d15 * this.dampedFrequency * Math.cos(d2 * d16))));
        }
        // Adds the displacement back onto the final position, then narrows the result to float.
        this.result.value = (float) (this.finalPosition + d);
        this.result.velocity = (float) exp;
        return this.result;
    }

    /**
     * The velocity threshold is 62.5 times the displacement threshold; for example, d = 0.01 gives
     * 0.625, and a negative d gives the same result.
     */
    void updateThresholds(double d) {
        double abs = Math.abs(d);
        this.displacementThreshold = abs;
        this.velocityThreshold = abs * 62.5d;
    }
}
