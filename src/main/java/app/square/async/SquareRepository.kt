package app.square.async

/** The square requests of this package name the repository without a package: it is square's. */
typealias SquareRepository = square.SquareRepository
