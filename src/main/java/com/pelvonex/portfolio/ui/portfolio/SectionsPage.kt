/*
 * Marks a portfolio page as belonging to the sections group.
 */
package com.pelvonex.portfolio.ui.portfolio

interface SectionsPage : PortfolioPage
