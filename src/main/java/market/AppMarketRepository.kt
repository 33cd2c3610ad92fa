package market

/** The market list's repository under its view model's name. */
typealias AppMarketRepository = com.norbelia.total.repository.AGMarketRepository
