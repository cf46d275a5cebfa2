package app.camera;

import java.util.Set;

// Interface for a consumer of a set of values
public interface SetConsumer {
    // Method for accepting the set of values
    void accept(Set values);
}
