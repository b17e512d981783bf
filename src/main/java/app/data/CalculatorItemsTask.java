package app.data;

import app.database.DatabaseHolder;
import viewmodels.CalculatorViewModel;

/**
 * Reads the size rows of one calculator location and posts them to the calculator screen.
 */
public final class CalculatorItemsTask implements Runnable {
    public final CalculatorViewModel viewModel;
    public final int calculatorId;

    public CalculatorItemsTask(CalculatorViewModel viewModel, int calculatorId) {
        this.viewModel = viewModel;
        this.calculatorId = calculatorId;
    }

    @Override
    public void run() {
        // postValue may be called from any thread, and observers get the rows on the main thread.
        // DatabaseHolder.instance must already be built, or this throws.
        viewModel.sizeRows.postValue(DatabaseHolder.instance.calculatorItemDao().getItemsByCalculatorId(calculatorId));
    }
}
