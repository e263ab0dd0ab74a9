package square;

import viewmodel.BaseViewModel;
import api.SquareApi;

/**
 * Holds the square service for the square view models.
 */
public final class SquareRepository extends BaseViewModel {
    public SquareApi api;
}
