/*
 * One change to a kingdom resource, read from and written to the static map Kingdom.resources.
 * getValueChanged computes the signed amount from the current totals. canUseEffect tests whether
 * the result would stay positive, and useEffect writes it back and then calls the additionalEffect
 * hook. Because every read goes to the live shared map, the amount depends on when the effect is
 * evaluated and on any effects already applied before it.
 */
package org.lorsalio.kingdom.model;

public class ChoiceEffect {

    /**
     * percent scales the target resource itself, value is a flat amount, and valuePercentFrom
     * scales a second resource named by resourceFromType.
     */
    public enum ChoiceValueType {
        percent, value, valuePercentFrom
    }

    private Kingdom.ResourceType resourceType;
    public Kingdom.ResourceType getResourceType() {
        return resourceType;
    }

    /**
     * Read only by the valuePercentFrom type and ignored by the others.
     */
    private Kingdom.ResourceType resourceFromType;

    private ChoiceValueType valueType;
    private Long value;

    public ChoiceEffect(Kingdom.ResourceType resourceType, ChoiceValueType valueType, Long value) {
        this.resourceType = resourceType;
        this.valueType = valueType;
        this.value = value;
    }

    public ChoiceEffect(Kingdom.ResourceType resourceType, ChoiceValueType valueType, Long value, Kingdom.ResourceType resourceFromType) {
        this.resourceFromType = resourceFromType;
        this.resourceType = resourceType;
        this.valueType = valueType;
        this.value = value;
    }

    public void setResourceType(Kingdom.ResourceType resourceType) {
        this.resourceType = resourceType;
    }

    public ChoiceValueType getValueType() {
        return valueType;
    }

    public void setValueType(ChoiceValueType valueType) {
        this.valueType = valueType;
    }

    public Long getValue() {
        return value;
    }

    public void setValue(Long value) {
        this.value = value;
    }

    public Kingdom.ResourceType getResourceFromType() {
        return resourceFromType;
    }

    public void setResourceFromType(Kingdom.ResourceType resourceFromType) {
        this.resourceFromType = resourceFromType;
    }

    /**
     * Examples: percent -10 with 500 food gives (long)(500 × -0.1) = -50. The cast truncates
     * toward zero, so 15 percent of 99 gives 14. valuePercentFrom 20 with 1000 gold gives 200 for
     * the target resource. If valueType matches no branch, the result is 0.
     */
    public Long getValueChanged(){
        Long valueChange = 0l;
        Kingdom.ResourceType recourceType = this.getResourceType();
        Long lastValue = Kingdom.resources.get(recourceType);
        if( this.getValueType() == ChoiceValueType.value){
            valueChange = this.getValue();
        }
        if( this.getValueType() == ChoiceValueType.percent){
            valueChange = (long)(lastValue * ((float)this.getValue()/100));
        }
        if( this.getValueType() == ChoiceValueType.valuePercentFrom){
            Long lastValueFrom = Kingdom.resources.get(getResourceFromType());
            valueChange = (long)(lastValueFrom * ((float)this.getValue()/100));
        }

        return valueChange;
    }

    /**
     * The check is strict, so an effect that would leave exactly zero fails: 300 population with a
     * value of -300 gives 0, which returns false.
     */
    public boolean canUseEffect(){
        Kingdom.ResourceType recourceType = this.getResourceType();
        Long lastValue = Kingdom.resources.get(recourceType);
        lastValue += this.getValueChanged();
        return  lastValue > 0;
    }

     /**
      * Package-private, so only model-package code applies effects. It recomputes the change from
      * the current map and stores the sum without the positivity test in canUseEffect.
      */
     void useEffect(){
        Kingdom.ResourceType recourceType = this.getResourceType();
        Long lastValue = Kingdom.resources.get(recourceType);
        Kingdom.resources.put(recourceType,lastValue+this.getValueChanged());
        additionalEffect();
    }

    /**
     * Empty hook that runs after the resource is updated, for subclasses.
     */
    public void additionalEffect(){

    }
}
