package unnamed

/** The App Lock PIN step under its compiled name (the same enum as PinStep). */
typealias r81 = PinStep
