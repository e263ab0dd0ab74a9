package event

/** A one-off event of the home view model for its fragment. */
class UiEvent
